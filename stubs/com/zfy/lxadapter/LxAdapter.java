// Stands in for com.zfy.lxadapter.LxAdapter (LxAdapter, not on Maven Central): a RecyclerView
// adapter over an LxList. The n-th binder given to bindItem makes and binds the items of type n;
// components are told when the adapter is attached.
package com.zfy.lxadapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zfy.lxadapter.component.LxComponent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemDragConfig;
import unnamed.ItemHolder;

public class LxAdapter extends RecyclerView.Adapter<LxViewHolder> {

    private final LxList data;
    private final List<LxItemBinder<?>> binders = new ArrayList<>();
    private final List<LxComponent> components = new ArrayList<>();
    private final SparseArray<ItemDragConfig> typeOpts = new SparseArray<>();

    private LxAdapter(LxList data) {
        this.data = data;
        data.adapter = this;
    }

    public static Builder of(LxList data) {
        return new Builder(new LxAdapter(data));
    }

    public static class Builder {
        private final LxAdapter adapter;

        Builder(LxAdapter adapter) {
            this.adapter = adapter;
        }

        public Builder bindItem(LxItemBinder<?>... binders) {
            for (LxItemBinder<?> binder : binders) {
                binder.adapter = adapter;
                adapter.binders.add(binder);
            }
            return this;
        }

        public Builder component(LxComponent component) {
            adapter.components.add(component);
            return this;
        }

        public LxAdapter attachTo(RecyclerView view, RecyclerView.LayoutManager layout) {
            view.setLayoutManager(layout);
            view.setAdapter(adapter);
            for (LxComponent component : adapter.components) {
                component.onAttach(adapter, view);
            }
            return adapter;
        }
    }

    public LxList getData() {
        return data;
    }

    public <C extends LxComponent> C getComponent(Class<C> type) {
        for (LxComponent component : components) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        return null;
    }

    /** What rows of this type allow (drag, swipe). */
    public ItemDragConfig getTypeOpts(int viewType) {
        ItemDragConfig opts = typeOpts.get(viewType);
        if (opts == null) {
            opts = new ItemDragConfig();
            typeOpts.put(viewType, opts);
        }
        return opts;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @Override
    public LxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = binders.get(viewType).getItemLayoutId();
        return new LxViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(LxViewHolder holder, int position) {
        ItemHolder item = data.get(position);
        holder.item = item;
        ((LxItemBinder<Object>) binders.get(item.getItemType())).onBindView(holder, item.getData(), item);
    }
}
