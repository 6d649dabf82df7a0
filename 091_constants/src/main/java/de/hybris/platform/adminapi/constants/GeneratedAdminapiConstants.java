package de.hybris.platform.adminapi.constants;

/**
 * Generated constants for extension adminapi. Please use AdminapiConstants.
 */
@SuppressWarnings({"squid:S1133", "java:S1133"})
@Deprecated(since = "ages", forRemoval = false)
public class GeneratedAdminapiConstants
{
    public static final String EXTENSIONNAME = "adminapi";

    // Protected rather than private so AdminapiConstants can extend this class.
    protected GeneratedAdminapiConstants()
    {
        // never called
    }
}
