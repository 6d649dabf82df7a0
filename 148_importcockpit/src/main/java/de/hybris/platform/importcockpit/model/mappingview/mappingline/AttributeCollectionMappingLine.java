package de.hybris.platform.importcockpit.model.mappingview.mappingline;

/**
 * A line that fills the classification attributes of the base type's items through the translator it names.
 */
public interface AttributeCollectionMappingLine extends MappingLineModel
{
	/**
	 * @return the class name of the ImpEx translator that writes the attributes
	 */
	String getTranslatorQualifier();
}
