package unnamed;

import com.solrolor.lib.bean.GetAuthorityDataResponse;

public interface OnPermissionClickListener {

    void onPermissionClick(GetAuthorityDataResponse.DatasBean datasBean);
}
