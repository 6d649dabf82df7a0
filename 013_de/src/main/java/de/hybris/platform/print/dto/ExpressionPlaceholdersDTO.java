/*
 * Wraps a list of ExpressionPlaceholderDTO objects as an <expressionplaceholders> XML document.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "expressionplaceholders")
public class ExpressionPlaceholdersDTO extends AbstractCollectionDTO
{

	private List<ExpressionPlaceholderDTO> expressionplaceholdersList;


	public ExpressionPlaceholdersDTO()
	{
	}


	public ExpressionPlaceholdersDTO(final List<ExpressionPlaceholderDTO> expressionplaceholdersList)
	{
		this.expressionplaceholdersList = expressionplaceholdersList;
	}


	/**
	 * Entries appear as repeated <expressionplaceholder> children directly under the root. A null
	 * list yields no children.
	 */
	@XmlElement(name = "expressionplaceholder")
	public List<ExpressionPlaceholderDTO> getExpressionPlaceholders()
	{
		return expressionplaceholdersList;
	}

	public void setExpressionPlaceholders(final List<ExpressionPlaceholderDTO> expressionplaceholdersList)
	{
		this.expressionplaceholdersList = expressionplaceholdersList;
	}
}
