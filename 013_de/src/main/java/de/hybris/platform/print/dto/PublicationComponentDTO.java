/*
 * Carries the properties shared by publication components, namely an id, a publication, and lists
 * of read and write principals. It is a JAXB-bound transfer object that the graph transformer maps
 * onto PublicationComponentModel, keyed by pk. Subclasses such as PlacementDTO add their own
 * properties on top of these. Each setter records its property name in the inherited
 * modifiedPropsSet before storing the value, so a null assignment still counts as a change.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.security.PrincipalDTO;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = PublicationComponentModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "publicationcomponent")
public class PublicationComponentDTO extends ItemDTO
{
	private String _id;
	private PublicationDTO _publication;
	private List<PrincipalDTO> _writePrincipals;
	private List<PrincipalDTO> _readPrincipals;

	public String getId()
	{
		return _id;
	}

	public PublicationDTO getPublication()
	{
		return _publication;
	}

	/**
	 * Both principal lists use the element name principal. In XML only the wrapper, readPrincipals
	 * or writePrincipals, tells them apart.
	 */
	@XmlElementWrapper(name = "readPrincipals")
	@XmlElement(name = "principal")
	public List<PrincipalDTO> getReadPrincipals()
	{
		return _readPrincipals;
	}

	@XmlElementWrapper(name = "writePrincipals")
	@XmlElement(name = "principal")
	public List<PrincipalDTO> getWritePrincipals()
	{
		return _writePrincipals;
	}

	public void setId(final String value)
	{
		// Records before assigning, like every setter of this class. The name must match the
		// property for subclasses and readers of the set alike.
		modifiedPropsSet.add("id");
		this._id = value;
	}

	public void setPublication(final PublicationDTO value)
	{
		modifiedPropsSet.add("publication");
		this._publication = value;
	}

	public void setReadPrincipals(final List<PrincipalDTO> value)
	{
		modifiedPropsSet.add("readPrincipals");
		this._readPrincipals = value;
	}

	public void setWritePrincipals(final List<PrincipalDTO> value)
	{
		modifiedPropsSet.add("writePrincipals");
		this._writePrincipals = value;
	}


}
