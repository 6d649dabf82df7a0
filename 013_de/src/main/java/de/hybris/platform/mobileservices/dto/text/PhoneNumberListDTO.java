package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO class for the 'PhoneNumberList' Item
 */
@XmlRootElement(name="phonenumberlist")
@GraphNode(target = PhoneNumberListModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class PhoneNumberListDTO extends ItemDTO
{
	/**
	 * blockedAssignments and testingAssignments share the item element "mobileActionAssignment",
	 * and blockedShortcodes and testingShortcodes share "mobileShortcode". Only the wrapper names
	 * distinguish them, so those must stay distinct.
	 */
	private Collection<MobileActionAssignmentDTO> _blockedAssignments;
	private String _name;
	private Collection<PhoneNumberDTO> _numbers;
	/**
	 * MobileShortcodeDTO holds PhoneNumberListDTO collections. A list and a shortcode that refer
	 * to each other form a cycle the XML binding cannot write as nested elements.
	 */
	private Collection<MobileShortcodeDTO> _testingShortcodes;
	private String _code;
	private Collection<MobileActionAssignmentDTO> _testingAssignments;
	private Collection<AbstractMobileSendActionDTO> _sendingActions;
	private Collection<MobileShortcodeDTO> _blockedShortcodes;
	/**
	 * memberSize is stored separately from numbers. Nothing here keeps it equal to the size of
	 * numbers, and null means not set.
	 */
	private Integer _memberSize;
	
	/**
	* getter for the blockedAssignments attribute
	*/
	@XmlElementWrapper(name="blockedAssignments")
	@XmlElement(name="mobileActionAssignment")
	public Collection<MobileActionAssignmentDTO> getBlockedAssignments()
	 {
		return _blockedAssignments;
      }
	
	/**
	* getter for the blockedShortcodes attribute
	*/
	@XmlElementWrapper(name="blockedShortcodes")
	@XmlElement(name="mobileShortcode")
	public Collection<MobileShortcodeDTO> getBlockedShortcodes()
	 {
		return _blockedShortcodes;
      }
	
	/**
	* getter for the code attribute
	*/
	public String getCode()
	 {
		return _code;
      }
	
	/**
	* getter for the memberSize attribute
	*/
	public Integer getMemberSize()
	 {
		return _memberSize;
      }
	
	/**
	* getter for the name attribute
	*/
	public String getName()
	 {
		return _name;
      }
	
	/**
	* getter for the numbers attribute
	*/
	@XmlElementWrapper(name="numbers")
	@XmlElement(name="phoneNumber")
	public Collection<PhoneNumberDTO> getNumbers()
	 {
		// Returns the held collection, not a copy. Changes made through it bypass
		// modifiedPropsSet.
		return _numbers;
      }
	
	/**
	* getter for the sendingActions attribute
	*/
	@XmlElementWrapper(name="sendingActions")
	@XmlElement(name="abstractMobileSendAction")
	public Collection<AbstractMobileSendActionDTO> getSendingActions()
	 {
		return _sendingActions;
      }
	
	/**
	* getter for the testingAssignments attribute
	*/
	@XmlElementWrapper(name="testingAssignments")
	@XmlElement(name="mobileActionAssignment")
	public Collection<MobileActionAssignmentDTO> getTestingAssignments()
	 {
		return _testingAssignments;
      }
	
	/**
	* getter for the testingShortcodes attribute
	*/
	@XmlElementWrapper(name="testingShortcodes")
	@XmlElement(name="mobileShortcode")
	public Collection<MobileShortcodeDTO> getTestingShortcodes()
	 {
		return _testingShortcodes;
      }
	
	/**
	* setter for the blockedAssignments attribute
	*/
	public void setBlockedAssignments(final  Collection<MobileActionAssignmentDTO> value)
	{
		modifiedPropsSet.add("blockedAssignments");
		_blockedAssignments = value;
    }
	
	/**
	* setter for the blockedShortcodes attribute
	*/
	public void setBlockedShortcodes(final  Collection<MobileShortcodeDTO> value)
	{
		modifiedPropsSet.add("blockedShortcodes");
		_blockedShortcodes = value;
    }
	
	/**
	* setter for the code attribute
	*/
	public void setCode(final String value)
	 {
		modifiedPropsSet.add("code");
		_code = value;
     }
	
	/**
	* setter for the memberSize attribute
	*/
	public void setMemberSize(final Integer value)
	 {
		modifiedPropsSet.add("memberSize");
		// Does not touch numbers, and setNumbers does not update this value.
		_memberSize = value;
     }
	
	/**
	* setter for the name attribute
	*/
	public void setName(final String value)
	 {
		modifiedPropsSet.add("name");
		_name = value;
     }
	
	/**
	* setter for the numbers attribute
	*/
	public void setNumbers(final  Collection<PhoneNumberDTO> value)
	{
		modifiedPropsSet.add("numbers");
		// Records "numbers" even when value is null. The collection is kept without copying.
		_numbers = value;
    }
	
	/**
	* setter for the sendingActions attribute
	*/
	public void setSendingActions(final  Collection<AbstractMobileSendActionDTO> value)
	{
		modifiedPropsSet.add("sendingActions");
		_sendingActions = value;
    }
	
	/**
	* setter for the testingAssignments attribute
	*/
	public void setTestingAssignments(final  Collection<MobileActionAssignmentDTO> value)
	{
		modifiedPropsSet.add("testingAssignments");
		_testingAssignments = value;
    }
	
	/**
	* setter for the testingShortcodes attribute
	*/
	public void setTestingShortcodes(final  Collection<MobileShortcodeDTO> value)
	{
		modifiedPropsSet.add("testingShortcodes");
		_testingShortcodes = value;
    }
}
