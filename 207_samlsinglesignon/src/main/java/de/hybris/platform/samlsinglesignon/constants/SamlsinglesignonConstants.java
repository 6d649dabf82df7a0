/*
 * Final constants holder that inherits the generated type codes and qualifiers.
 */
package de.hybris.platform.samlsinglesignon.constants;

public final class SamlsinglesignonConstants extends GeneratedSamlsinglesignonConstants
{
    /**
     * Hides the parent's field with the same value.
     */
    public static final String EXTENSIONNAME = "samlsinglesignon";
}
