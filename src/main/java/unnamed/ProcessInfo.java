package unnamed;

/** The process a resolved launch runs in (ResolvedActivity); no member is read yet. */
public class ProcessInfo {
}
