package unnamed;

/** JetBrains' @Pattern under the name JavaIdentifierPattern uses: the regular expression a value matches. */
public @interface RegexPattern {
    String value();
}
