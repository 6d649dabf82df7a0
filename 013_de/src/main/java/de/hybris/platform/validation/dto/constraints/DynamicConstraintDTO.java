/*
 * Carries a dynamic constraint's expression and language as a transfer object. The graph
 * transformer maps it to DynamicConstraintModel and matches it on the id property. Each setter
 * stores its value and also names the property in the inherited modifiedPropsSet, so the object
 * records which fields a caller set.
 */
package de.hybris.platform.validation.dto.constraints;

import de.hybris.platform.validation.model.constraints.DynamicConstraintModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO class representing a DynamicConstraint Type, which extends TypeConstraintDTO. In addition, it contains expression and language properties specific
 * for the DynamicConstraint Type.
 */
@XmlRootElement(name = "dynamicconstraint")
@GraphNode(target = DynamicConstraintModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "id" })
public class DynamicConstraintDTO extends TypeConstraintDTO
{

	private String _language;

	private String _expression;

	public String getExpression()
	{
		return _expression;
	}

	// The language is held as a plain string. The getter and setter name opposite converter
	// interceptors, so the graph transformer can convert between this string and the model's enum
	// value.
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getLanguage()
	{
		return _language;
	}


	public void setExpression(final String value)
	{
		// The name is recorded even when value is null, so clearing the expression still counts as
		// a change.
		modifiedPropsSet.add("expression");
		_expression = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setLanguage(final String value)
	{
		modifiedPropsSet.add("language");
		_language = value;
	}
}
