/*
 * Stand-in for the base of the entity transfer objects of the REST client library com.calvitro.commons (not served by
 * any public registry).
 */
package com.calvitro.commons.dto;

/**
 * A transfer object of an entity that the server knows by its id.
 */
public abstract class EntityDto extends Dto
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the id of the entity
	 */
	public abstract String getId();
}
