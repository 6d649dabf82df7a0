package de.hybris.platform.importcockpit.model.mappingview.mappingline;

import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;

import java.util.Locale;


/**
 * A line of a mapping: a target attribute of the mapping's base type (its property qualifier, <code>Product.name</code>)
 * filled from a source column of the CSV file or with a fixed value, never both.
 */
public interface MappingLineModel
{
	MappingModel getMapping();

	void setMapping(MappingModel mapping);

	/**
	 * @return the qualifier of the target attribute with its type's code (<code>Product.code</code>), null for a line
	 *         without a target yet
	 */
	String getPropDescriptorQualifier();

	/**
	 * @return the attribute's qualifier of the property qualifier (<code>code</code>)
	 */
	String getAttributeCode();

	/**
	 * @return the name that the mapping view shows for the target
	 */
	String getDisplayName();

	SourceColumnModel getSource();

	void setSource(SourceColumnModel source);

	boolean hasSource();

	/**
	 * @return the fixed value of the line, as text
	 */
	String getValue();

	void setValue(String value);

	/**
	 * @return whether the target attribute identifies the items to update
	 */
	boolean isUnique();

	void setUnique(boolean unique);

	/**
	 * @return the language of a localized target attribute, else null
	 */
	Locale getLocale();

	/**
	 * @return whether the line is complete: it has a target and a source or a value
	 */
	boolean isValid();

	/**
	 * @return a copy of the line, of no mapping yet
	 */
	MappingLineModel deepCopy();
}
