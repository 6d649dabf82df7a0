/*
 * Transfers a wishlist's name, description, default flag, owning user and entries. The graph
 * transformer maps it to Wishlist2Model and matches it on pk. Entries are Wishlist2EntryDTO
 * objects that point back here through their wishlist property, so a wishlist and its entries form
 * a cyclic graph. Each setter adds the property name to the inherited modifiedPropsSet before
 * storing the value.
 */
package de.hybris.platform.wishlist2.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.user.UserDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.wishlist2.model.Wishlist2Model;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Wishlist
 */
@GraphNode(factory = GenericNodeFactory.class, target = Wishlist2Model.class, uidProperties =
{ "pk" })
@XmlRootElement(name = "wishlist2")
public class Wishlist2DTO extends ItemDTO
{
	private String _description;
	private String _name;
	// Boxed, so null is a third state distinct from true and false.
	private Boolean _default;
	private UserDTO _user;
	private List<Wishlist2EntryDTO> _entries;

	/**
	 * @return the _default
	 */
	public Boolean getDefault()
	{
		return _default;
	}

	/**
	 * @return the _description
	 */
	public String getDescription()
	{
		return _description;
	}

	/**
	 * @return the _entries
	 */
	@XmlElementWrapper(name = "entries")
	@XmlElement(name = "wishlist2Entry")
	public List<Wishlist2EntryDTO> getEntries()
	{
		// In XML the list is wrapped in an entries element, with one wishlist2Entry element per
		// item.
		return _entries;
	}

	/**
	 * @return the _name
	 */
	public String getName()
	{
		return _name;
	}

	/**
	 * @return the _user
	 */
	public UserDTO getUser()
	{
		return _user;
	}

	public void setDefault(final Boolean value)
	{
		modifiedPropsSet.add("default");
		_default = value;
	}

	public void setDescription(final String value)
	{
		modifiedPropsSet.add("description");
		_description = value;
	}

	// The caller's list is stored as is and handed back by getEntries. Items added to it later
	// change this wishlist without a new entry in modifiedPropsSet.
	public void setEntries(final List<Wishlist2EntryDTO> value)
	{
		modifiedPropsSet.add("entries");
		_entries = value;
	}

	public void setName(final String value)
	{
		modifiedPropsSet.add("name");
		_name = value;
	}

	public void setUser(final UserDTO value)
	{
		modifiedPropsSet.add("user");
		_user = value;
	}

}
