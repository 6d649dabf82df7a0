/*
 * Declares a node linked to one parent, many children, and two strings.
 */
package de.hybris.platform.printcockpit.model.publication.impl;

import java.util.Collection;

public interface PublicationNode
{
	Collection<PublicationNode> getChildren();

	PublicationNode getParent();

	String getCode();

	String getId();
}
