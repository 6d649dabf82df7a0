package de.hybris.platform.comments.services;

import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.comments.model.ComponentModel;
import de.hybris.platform.comments.model.DomainModel;


/**
 * Finds the domains, components and comment types that comments are made in.
 */
public interface CommentService
{
	/**
	 * @return the domain of the code
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is none
	 */
	DomainModel getDomainForCode(String code);

	/**
	 * @return the component of the domain of the code
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is none
	 */
	ComponentModel getComponentForCode(DomainModel domain, String code);

	/**
	 * @return the comment type of the component of the code
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is none
	 */
	CommentTypeModel getCommentTypeForCode(ComponentModel component, String code);
}
