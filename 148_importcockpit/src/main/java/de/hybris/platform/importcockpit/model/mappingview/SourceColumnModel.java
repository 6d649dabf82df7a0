package de.hybris.platform.importcockpit.model.mappingview;

/**
 * A column of the CSV file to import: its position (from 0, as text) and its name (the header's, else the position).
 */
public interface SourceColumnModel
{
	String getId();

	void setId(String id);

	String getLabel();

	void setLabel(String label);
}
