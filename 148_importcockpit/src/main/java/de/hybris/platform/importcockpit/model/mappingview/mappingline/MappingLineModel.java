package de.hybris.platform.importcockpit.model.mappingview.mappingline;

import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.importcockpit.format.model.AbstractImportFormat;
import de.hybris.platform.importcockpit.format.model.ImportFormat;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;

import java.util.List;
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

	/**
	 * @return the attribute descriptor of the target attribute, null for a line without a target
	 */
	AttributeDescriptorModel getAttributeDescriptor();

	/**
	 * @return the format that the values of the source column are read in (dates, numbers), null if none is chosen
	 */
	ImportFormat getFormatPattern();

	void setFormatPattern(AbstractImportFormat formatPattern);

	/**
	 * @return the line that this line is a part of, null for a line of the mapping itself
	 */
	MappingLineModel getParent();

	/**
	 * @return the lines that are parts of this line, in their order (empty if none)
	 */
	List<MappingLineModel> getChildren();

	boolean hasChildren();

	/**
	 * Takes the line out of this line's parts.
	 *
	 * @return whether it was one of them
	 */
	boolean removeChild(MappingLineModel child);

	/**
	 * @return how deep the line is nested in other lines: 0 for a line of the mapping itself
	 */
	int getLevel();

	/**
	 * @return whether no column can be assigned to the line: the line it is a part of gives its source, or its parts take
	 *         the columns
	 */
	boolean isSourceLocked();

	/**
	 * @return whether no fixed value can be entered for the line: the line it is a part of gives it, or its parts take the
	 *         values
	 */
	boolean isValueLocked();

	/**
	 * @return whether the mapping view shows the line's parts folded
	 */
	boolean isCollapsed();

	/**
	 * Has the observer told of each {@link #notifyObservers()} (once, however often it is added).
	 */
	void addObserver(MappingLineObserver observer);

	void removeObserver(MappingLineObserver observer);

	/**
	 * Tells the observers that the line changed.
	 */
	void notifyObservers();
}
