/*
 * A parameter value made of other parameter values, mapped to CollectionParameterValueModel and
 * the collectionparametervalue XML element; since entries are typed ParameterValueDTO, a
 * CollectionParameterValueDTO can itself be an entry, so collections can nest.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.print.model.table.CollectionParameterValueModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(
		target = CollectionParameterValueModel.class,
		factory = GenericNodeFactory.class ,
		uidProperties= "pk"
	)
@XmlRootElement(name="collectionparametervalue")
public class CollectionParameterValueDTO extends ParameterValueDTO
{
	private List<ParameterValueDTO> _entries;



	public  CollectionParameterValueDTO()
	{
		// default constructor
	}


	
	/**
	 * Entries are written inside an entries wrapper, one parameterValue element each; setEntries
	 * marks entries in modifiedPropsSet before storing the list.
	 */
	@XmlElementWrapper(name="entries")
	@XmlElement(name="parameterValue")
	public  List<ParameterValueDTO> getEntries()
	{
		return _entries;
	}

	
	public void setEntries(final List<ParameterValueDTO> _entries)
	{
		this.modifiedPropsSet.add("entries");
		this._entries = _entries;
	}

}
