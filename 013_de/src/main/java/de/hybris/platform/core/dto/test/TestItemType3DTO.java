/*
 * Holds the properties of a test item for XML binding and object-graph conversion, adding to the
 * fields inherited from TestItemType2DTO. Each setter first records the property's name in the
 * inherited modifiedPropsSet, then stores the value, so a reader can tell which properties were
 * explicitly assigned apart from ones left at their defaults.
 */
package de.hybris.platform.core.dto.test;

import de.hybris.platform.core.model.test.TestItemType3Model;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Links this DTO to TestItemType3Model, with nodes built by GenericNodeFactory and identified by
 * the "pk" property.
 */
@GraphNode(factory = GenericNodeFactory.class, target = TestItemType3Model.class, uidProperties = "pk")
@XmlRootElement(name = "testitemtype3")
public class TestItemType3DTO extends TestItemType2DTO
{
	private TestItemType2DTO _itemTypeTwo;

	private String _prop2;

	private Collection<TestItemType2DTO> _itemsTypeTwo;

	private String _xxx;

	private String _prop3;

	private String _prop;

	/**
	 * JAXB writes the collection inside an itemsTypeTwo element, with one testItemType2 element
	 * per entry.
	 */
	@XmlElementWrapper(name = "itemsTypeTwo")
	@XmlElement(name = "testItemType2")
	public Collection<TestItemType2DTO> getItemsTypeTwo()
	{
		return _itemsTypeTwo;
	}

	public TestItemType2DTO getItemTypeTwo()
	{
		return _itemTypeTwo;
	}

	public String getProp()
	{
		return _prop;
	}

	public String getProp2()
	{
		return _prop2;
	}

	public String getProp3()
	{
		return _prop3;
	}

	public String getXxx()
	{
		return _xxx;
	}

	public void setItemsTypeTwo(final Collection<TestItemType2DTO> value)
	{
		// Marking happens whatever the value, so assigning null still records the property as
		// changed.
		modifiedPropsSet.add("itemsTypeTwo");
		// The caller's collection reference is stored as given, so later changes to it show
		// through this DTO.
		_itemsTypeTwo = value;
	}

	public void setItemTypeTwo(final TestItemType2DTO value)
	{
		modifiedPropsSet.add("itemTypeTwo");
		_itemTypeTwo = value;
	}

	public void setProp(final String value)
	{
		modifiedPropsSet.add("prop");
		_prop = value;
	}

	public void setProp2(final String value)
	{
		modifiedPropsSet.add("prop2");
		_prop2 = value;
	}

	public void setProp3(final String value)
	{
		modifiedPropsSet.add("prop3");
		_prop3 = value;
	}

	public void setXxx(final String value)
	{
		modifiedPropsSet.add("xxx");
		_xxx = value;
	}
}
