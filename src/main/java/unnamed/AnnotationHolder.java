package unnamed;

/**
 * 注解容器类，内含若干标记注解
 */
public class AnnotationHolder {

    public @interface Bindable {
    }

    public @interface Persistable {
    }

    public @interface Loggable {
    }

    public @interface Validatable {
    }

    public @interface Schedulable {
    }

    public @interface Visualizable {
    }

    public @interface Measurable {
    }

    public @interface Routable {
    }

    public @interface Wrappable {
    }

    public @interface Cacheable {
    }

    public @interface Selectable {
    }

    public @interface Draggable {
    }

    public @interface Zoomable {
    }

    public @interface Clickable {
    }

    public @interface Tappable {
    }
}
