package de.hybris.platform.core.dto;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;


/**
 * The DTO of an item: its PK, and the names of the properties that were set, so that a PUT changes only the properties
 * that it carries. The DTO of an item whose type has no DTO of its own.
 */
@XmlRootElement(name = "item")
@GraphNode(target = ItemModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class ItemDTO
{
	/**
	 * The properties whose setters were called; each setter of a DTO adds its property.
	 */
	protected final Set<String> modifiedPropsSet = new HashSet<>();

	private String _pk;

	@XmlAttribute
	public String getPk()
	{
		return _pk;
	}

	public void setPk(final String value)
	{
		modifiedPropsSet.add("pk");
		_pk = value;
	}

	/**
	 * @return the names of the properties that were set
	 */
	@XmlTransient
	public Set<String> getModifiedProperties()
	{
		return Collections.unmodifiableSet(modifiedPropsSet);
	}
}
