package de.hybris.platform.webservices.dto;

/**
 * The DTO of a collection resource: each sub class holds the DTOs of the collection's items in the one list property
 * it declares, under the element name of its item DTO.
 */
public abstract class AbstractCollectionDTO
{
	// the list property belongs to the sub classes
}
