package de.hybris.platform.adminapi.constants;

/**
 * Global class for all Adminapi constants. You can add global constants for your extension into this class.
 */
@SuppressWarnings("PMD")
public final class AdminapiConstants extends GeneratedAdminapiConstants
{
    /**
     * Hides the inherited field with the same value, so both names stay consistent.
     */
    public static final String EXTENSIONNAME = "adminapi";

    private AdminapiConstants()
    {
    }
}
