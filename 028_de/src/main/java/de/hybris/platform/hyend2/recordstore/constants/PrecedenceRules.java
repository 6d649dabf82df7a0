/*
 * Column names for precedence rule records, each linking a source dimension and one of its
 * dimension values to a target dimension, along with a qualified spec and a rule type.
 */
package de.hybris.platform.hyend2.recordstore.constants;

public class PrecedenceRules
{
	public static final String QUALIFIED_SPEC = "precedence.qualified_spec";
	public static final String SOURCE_DIMENSION_NAME = "precedence.source_dimension_name";
	public static final String SOURCE_DIMVAL_SPEC = "precedence.source_dimval_spec";
	public static final String TARGET_DIMENSION_NAME = "precedence.target_dimension_name";
	public static final String TYPE = "precedence.type";
}
