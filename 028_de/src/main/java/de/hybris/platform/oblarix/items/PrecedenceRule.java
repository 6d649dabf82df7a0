/*
 * Holds five immutable strings that describe a precedence rule and turns them into an Endeca
 * Record, with one property value per field.
 */
package de.hybris.platform.oblarix.items;

import com.endeca.itl.record.PropertyValue;
import com.endeca.itl.record.Record;

public class PrecedenceRule
{

	private final String qualifiedSpec;
	private final String sourceDimensionName;
	private final String sourceDimvalSpec;
	private final String targetDimensionName;
	private final String type;

	public PrecedenceRule(final String qualifiedSpec, final String sourceDimensionName, final String sourceDimvalSpec,
			final String targetDimensionName, final String type)
	{
		this.qualifiedSpec = qualifiedSpec;
		this.sourceDimensionName = sourceDimensionName;
		this.sourceDimvalSpec = sourceDimvalSpec;
		this.targetDimensionName = targetDimensionName;
		this.type = type;
	}

	/**
	 * Builds a fresh Record on each call, with every key under the precedence prefix, so a caller
	 * can change the result without affecting this rule. Each field is passed as given, null
	 * included.
	 */
	public Record getRecord()
	{
		final Record r = new Record();
		r.addPropertyValue(new PropertyValue("precedence.qualified_spec", qualifiedSpec));
		r.addPropertyValue(new PropertyValue("precedence.source_dimension_name", sourceDimensionName));
		r.addPropertyValue(new PropertyValue("precedence.source_dimval_spec", sourceDimvalSpec));
		r.addPropertyValue(new PropertyValue("precedence.target_dimension_name", targetDimensionName));
		r.addPropertyValue(new PropertyValue("precedence.type", type));

		return r;
	}

}
