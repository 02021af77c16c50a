// Stands in for com.zfy.lxadapter.component.LxComponent (LxAdapter, not on Maven Central): a part
// added to an adapter, told when the adapter is attached to its RecyclerView.
package com.zfy.lxadapter.component;

import androidx.recyclerview.widget.RecyclerView;

import com.zfy.lxadapter.LxAdapter;

public abstract class LxComponent {

    public void onAttach(LxAdapter adapter, RecyclerView view) {
    }
}
