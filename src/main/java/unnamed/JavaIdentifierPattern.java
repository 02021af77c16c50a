package unnamed;

@RegexPattern(
   value = "\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*"
)
public @interface JavaIdentifierPattern {
}
