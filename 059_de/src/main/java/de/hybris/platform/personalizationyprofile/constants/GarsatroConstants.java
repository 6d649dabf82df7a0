package de.hybris.platform.personalizationyprofile.constants;

@SuppressWarnings("PMD")
public final class GarsatroConstants extends GeneratedGarsatroConstants
{
	/**
	 * Redeclares the inherited field with the same value, which hides the field of the deprecated
	 * parent.
	 */
	public static final String EXTENSIONNAME = "garsatro";

	/**
	 * Bean name of the yprofile converter
	 */
	public static final String YPROFILE_INTEGRATION_CONVERTER_NAME = "yprofileIntegrationConverter";

	/**
	 * Name of the property used to create segment
	 */
	public static final String CREATE_SEGMENT_PROPERTY_NAME = "garsatro.mappingService.createSegment";
	/**
	 * Name of the property used to check the yaas project id
	 */
	public static final String YAAS_CONFIGURATION_PROJECT_ID_PROPERTY = "projectId";

	// Schema namespaces
	public static final String PROFILE_NODE = "core/Profile";
	/**
	 * Mappers match node schemas by suffix, so any namespace in front of these values is still
	 * accepted.
	 */
	public static final String IDENTITY_NODE = "core/Identity";
	public static final String CATEGORY_NODE = "commerce/Category";
	public static final String PRODUCT_NODE = "commerce/Product";
	public static final String PRODUCT_AFFINITY_NODE = "commerce/ProductAffinity";

	/**
	 * Relation schemas are matched by suffix, so this full path must be the tail of the relation's
	 * schema.
	 */
	public static final String PROFILE_CATEGORY_RELATION = "/relations/core/Profile/commerce/Category/commerce/HAS_AFFINITY";

	private GarsatroConstants()
	{
		// empty to avoid instantiating this constant class
	}
}
