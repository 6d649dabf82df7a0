package de.hybris.platform.importcockpit.model.mappingview.mappingline;

import de.hybris.platform.catalog.model.classification.ClassificationClassModel;


/**
 * A line whose values an ImpEx translator writes (such as a classification attribute of the base type's items), in the
 * unit of its code if the values are numbers with units.
 */
public interface TranslatorMappingLine extends MappingLineModel
{
	/**
	 * @return the qualifier of the translator, as the mapping line configuration names it
	 */
	String getTranslatorQualifier();

	/**
	 * @return the code of the unit of the values, null if none is chosen
	 */
	String getUnitCode();

	void setUnitCode(String unitCode);

	/**
	 * @return the classification class of the line's classification attribute
	 */
	ClassificationClassModel getClassificationClass();
}
