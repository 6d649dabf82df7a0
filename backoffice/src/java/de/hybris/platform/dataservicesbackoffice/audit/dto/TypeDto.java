package de.hybris.platform.dataservicesbackoffice.audit.dto;

import java.util.ArrayList;
import java.util.List;


/**
 * A complex type of an XSD as the ImpEx header generation reads it: its name and its elements in their order.
 */
public class TypeDto
{
	private String name;
	private final List<ElementDto> elementDtos = new ArrayList<>();

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public List<ElementDto> getElementDtos()
	{
		return elementDtos;
	}

	public void addElementDto(final ElementDto elementDto)
	{
		elementDtos.add(elementDto);
	}
}
