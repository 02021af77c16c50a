package unnamed;

/** Kotlin's NoWhenBranchMatchedException under the name LazyKt uses. */
public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
}
