package de.hybris.platform.importcockpit.services.config.mapping;

import de.hybris.platform.importcockpit.services.config.mapping.jaxb.mappingline.SpecialTranslator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The mapping lines of a target type (the UI configuration "mappingLine" of the type, the bean
 * <code>mappingLine.&lt;type code&gt;</code>): the properties that identify an item on import, the editors of the
 * fixed values of properties, and the special translators offered besides the attributes.
 */
public class MappingLineConfiguration
{
	private List<String> importPropertiesQualifiers = new ArrayList<String>();
	private Map<String, String> editorCodes = new HashMap<String, String>();
	private List<SpecialTranslator> specialTranslators = new ArrayList<SpecialTranslator>();

	/**
	 * @return the qualifiers of the properties (such as "Product.code") that identify an item on import
	 */
	public List<String> getImportPropertiesQualifiers()
	{
		return importPropertiesQualifiers;
	}

	public void setImportPropertiesQualifiers(final List<String> importPropertiesQualifiers)
	{
		this.importPropertiesQualifiers = importPropertiesQualifiers;
	}

	/**
	 * @return the code of the editor of the property's fixed value, null for the default editor of its type
	 */
	public String getEditorCode(final String propertyQualifier)
	{
		return editorCodes.get(propertyQualifier);
	}

	/**
	 * @param editorCodes
	 *           the editor codes by property qualifier
	 */
	public void setEditorCodes(final Map<String, String> editorCodes)
	{
		this.editorCodes = editorCodes;
	}

	/**
	 * @return the special translators offered as mapping targets, in the order offered
	 */
	public List<SpecialTranslator> getSpecialTranslators()
	{
		return specialTranslators;
	}

	public void setSpecialTranslators(final List<SpecialTranslator> specialTranslators)
	{
		this.specialTranslators = specialTranslators;
	}
}
