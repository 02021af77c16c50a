package unnamed;

import android.widget.TextView;

import com.xyz.superbeauty.R;
import com.zfy.lxadapter.LxItemBinder;
import com.zfy.lxadapter.LxViewHolder;

/** A meal's cell (item_meal): tag, name, price and description; tapping selects it. */
public class MealItemBinder extends LxItemBinder<MealItem> {

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_meal;
    }

    @Override
    protected void onBindView(LxViewHolder holder, MealItem data, ItemHolder item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_tag)).setText(data.tag);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(data.name);
        ((TextView) holder.itemView.findViewById(R.id.tv_price)).setText(data.price);
        ((TextView) holder.itemView.findViewById(R.id.tv_remark)).setText(data.desc);
        holder.itemView.setSelected(item.isSelected());
        holder.itemView.setBackgroundResource(item.isSelected() ? R.drawable.meal_bg_check : R.drawable.meal_bg_normal);
        holder.itemView.setOnClickListener(v -> getAdapter().getComponent(SingleSelector.class).select(item));
    }
}
