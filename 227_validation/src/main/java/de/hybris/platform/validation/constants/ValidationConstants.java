package de.hybris.platform.validation.constants;

/**
 * Global class for all Validation constants. You can add global constants for your extension into this class.
 */
public final class ValidationConstants extends GeneratedValidationConstants
{
	public static final String EXTENSIONNAME = "validation";

	private ValidationConstants()
	{
		//empty to avoid instantiating this constant class
	}

	// implement here constants used by this extension
	public static final String ANNOTATION_MESSAGE_METHOD = "message";

	public static final String NAMESPACE_URL = "http://xmlns.jcp.org/xml/ns/validation/mapping";

	public static final String DEFAULT_CONSTRAINTGROUP_ID = "default";
	/**
	 * Ends with a dot so a simple interface name can be appended directly to form a fully
	 * qualified class name.
	 */
	public static final String CONSTRAINTGROUP_PACKAGEPREFIX = "de.hybris.platform.validation.groupinterfaces.";
	public static final String DEFAULT_CONSTRAINTGROUP_INTERFACENAME = "javax.validation.groups.Default";

	public static final String LANGUAGE_PAYLOAD_PACKAGE_PREFIX = "de.hybris.platform.validation.payloads.language.";
	/**
	 * Resolves to the payload package prefix followed by "Language", so generated names start with
	 * that package and word.
	 */
	public static final String LANGUAGE_PAYLOAD_INTERFACE_NAME_PREFIX = LANGUAGE_PAYLOAD_PACKAGE_PREFIX + "Language";

}
