package unnamed;

/** The resolve result a launch came from (ResolvedActivity); no member is read yet. */
public class ResolveInfoHolder {
}
