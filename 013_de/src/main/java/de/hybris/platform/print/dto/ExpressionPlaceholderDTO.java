/*
 * Extends PlaceholderDTO with a get expression and a set expression, both held as plain strings,
 * for ExpressionPlaceholderModel keyed by "pk". The two are stored independently and neither is
 * checked against the other.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.print.model.ExpressionPlaceholderModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = ExpressionPlaceholderModel.class, factory = GenericNodeFactory.class, uidProperties = { "pk" })
@XmlRootElement(name = "expressionplaceholder")
public class ExpressionPlaceholderDTO extends PlaceholderDTO
{

	private String _setExpression;
	private String _getExpression;

	public ExpressionPlaceholderDTO()
	{
	}


	public String getGetExpression()
	{
		return _getExpression;
	}

	public String getSetExpression()
	{
		return _setExpression;
	}

	// Like the other setters, this records "getExpression" in modifiedPropsSet before storing the
	// value.
	public void setGetExpression(final String value)
	{
		modifiedPropsSet.add("getExpression");
		this._getExpression = value;
	}

	public void setSetExpression(final String value)
	{
		modifiedPropsSet.add("setExpression");
		this._setExpression = value;
	}
}
