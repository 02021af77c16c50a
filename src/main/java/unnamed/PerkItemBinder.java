package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.xyz.superbeauty.R;
import com.zfy.lxadapter.LxItemBinder;
import com.zfy.lxadapter.LxViewHolder;

/** A perk's row (item_perk): icon and title. */
public class PerkItemBinder extends LxItemBinder<PerkItem> {

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_perk;
    }

    @Override
    protected void onBindView(LxViewHolder holder, PerkItem data, ItemHolder item) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_icon)).setImageResource(data.iconRes);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(data.title);
    }
}
