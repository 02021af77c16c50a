package unnamed;

import android.content.Context;
import android.os.IInterface;

import com.solrolor.lib.bean.GetWxOtherfileRequest;

/** 实现系统服务拦截，替换我们自己的方式 */
public class SystemServiceHook extends BaseHook {

    public SystemServiceHook(Context context) {
        super(context);
    }

    @Override
    protected void installHooks() {
        addHook(GetWxOtherfileRequest.decodeString(""), new MethodHook(context));
        addHook(FieldKeys.decodeKey(""), new MethodHook(context));
        addHook(GetWxOtherfileRequest.decodeString(""), new MethodHook(context));
    }

    @Override
    public String getPrimaryServiceName() {
        return GetWxOtherfileRequest.decodeString("");
    }

    @Override
    public String getSecondaryServiceName() {
        return FieldKeys.decodeKey("");
    }

    @Override
    public void attachService() {
        super.attachService();
        Object original = context.getSystemService(FieldKeys.decodeKey(""));
        ServiceHolders.holder.replaceService(original, (IInterface) createService());
    }


}
