package de.hybris.platform.print.comet.notes.definition.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * The outline of a note's reference, a path of path points.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "area", namespace = "http://comet.werk-ii.com/base", propOrder = {"pathpoint"})
public class Area
{
	@XmlElement(name = "pathpoint")
	protected List<Pathpoint> pathpoint;

	/**
	 * @return the pathpoint entries, changeable (never null)
	 */
	public List<Pathpoint> getPathpoint()
	{
		if (pathpoint == null)
		{
			pathpoint = new ArrayList<>();
		}
		return pathpoint;
	}
}
