// Stands in for LxAdapter's LxComponent as DragSwipeHelper names it (LxAdapter, not on Maven Central).
package unnamed;

import com.zfy.lxadapter.component.LxComponent;

public abstract class BaseHelper extends LxComponent {
}
