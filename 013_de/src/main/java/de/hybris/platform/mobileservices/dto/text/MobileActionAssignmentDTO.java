/*
 * Carries a MobileActionAssignmentModel between the web layer and the model layer, identified by
 * pk and serialized as mobileactionassignment. It ties together an action, a keyword, a language,
 * a shortcode, two phone-number-list collections, start and end dates, and a state held as a
 * string. Each setter records its property name in modifiedPropsSet before storing the value; the
 * getters just return the fields. The state accessors carry converters between the string and a
 * platform enum value.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.c2l.LanguageDTO;
import de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.Collection;
import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This type is identified by pk, whereas the send-action and aggregator DTOs use code.
 */
@GraphNode(target = MobileActionAssignmentModel.class, factory = GenericNodeFactory.class,
uidProperties =
	{ "pk" })
@XmlRootElement(name = "mobileactionassignment")
public class MobileActionAssignmentDTO extends ItemDTO
{
	// In XML this list and the testing list both use phoneNumberList elements and differ only in
	// their wrapper names.
	private Collection<PhoneNumberListDTO> _phoneNumberFilters;

	private Collection<PhoneNumberListDTO> _testingPhoneNumbers;

	private MobileReceiveGenericActionDTO _action;

	// Neither setter checks the dates against each other, so an end date before the start date is
	// stored as given.
	private Date _endDate;

	private MobileActionKeywordDTO _keyword;

	private LanguageDTO _language;

	private MobileShortcodeDTO _shortcode;

	private Date _startDate;

	// Held as a string here; the converters on getState and setState link it to the enum value.
	private String _state;

	public MobileReceiveGenericActionDTO getAction()
	{
		return _action;
	}

	public Date getEndDate()
	{
		return _endDate;
	}

	public MobileActionKeywordDTO getKeyword()
	{
		return _keyword;
	}

	public LanguageDTO getLanguage()
	{
		return _language;
	}

	@XmlElementWrapper(name = "phoneNumberFilters")
	@XmlElement(name = "phoneNumberList")
	public Collection<PhoneNumberListDTO> getPhoneNumberFilters()
	{
		return _phoneNumberFilters;
	}

	public MobileShortcodeDTO getShortcode()
	{
		return _shortcode;
	}

	public Date getStartDate()
	{
		return _startDate;
	}

	// The getter carries the string-to-enum converter and the setter the enum-to-string converter,
	// so each direction of the state mapping sits on a different accessor.
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getState()
	{
		return _state;
	}

	// The wrapper name testingPhoneNumbers is the only thing that tells this list apart from
	// phoneNumberFilters in the XML.
	@XmlElementWrapper(name = "testingPhoneNumbers")
	@XmlElement(name = "phoneNumberList")
	public Collection<PhoneNumberListDTO> getTestingPhoneNumbers()
	{
		return _testingPhoneNumbers;
	}

	public void setAction(
			final MobileReceiveGenericActionDTO mobilereceivegenericactiondto)
	{
		// Passing null still marks the property: setAction(null) adds "action" and clears the
		// field.
		this.modifiedPropsSet.add("action");
		_action = mobilereceivegenericactiondto;
	}

	public void setEndDate(final Date date)
	{
		this.modifiedPropsSet.add("endDate");
		_endDate = date;
	}

	public void setKeyword(final MobileActionKeywordDTO mobileactionkeyworddto)
	{
		this.modifiedPropsSet.add("keyword");
		_keyword = mobileactionkeyworddto;
	}

	public void setLanguage(final LanguageDTO languagedto)
	{
		this.modifiedPropsSet.add("language");
		_language = languagedto;
	}

	public void setPhoneNumberFilters(
			final Collection<PhoneNumberListDTO> phonenumberlistdtos)
	{
		// The string recorded here must follow any rename of the property, because
		// modifiedPropsSet holds names, not references.
		this.modifiedPropsSet.add("phoneNumberFilters");
		_phoneNumberFilters = phonenumberlistdtos;
	}

	public void setShortcode(final MobileShortcodeDTO mobileshortcodedto)
	{
		this.modifiedPropsSet.add("shortcode");
		_shortcode = mobileshortcodedto;
	}

	public void setStartDate(final Date date)
	{
		this.modifiedPropsSet.add("startDate");
		_startDate = date;
	}

	// Keep this converter paired with the one on getState when changing the property's type.
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setState(final String string)
	{
		this.modifiedPropsSet.add("state");
		_state = string;
	}

	public void setTestingPhoneNumbers(
			final Collection<PhoneNumberListDTO> phonenumberlistdtos)
	{
		this.modifiedPropsSet.add("testingPhoneNumbers");
		_testingPhoneNumbers = phonenumberlistdtos;
	}

}
