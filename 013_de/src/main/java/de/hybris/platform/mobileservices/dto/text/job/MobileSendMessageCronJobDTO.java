package de.hybris.platform.mobileservices.dto.text.job;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.c2l.LanguageDTO;
import de.hybris.platform.core.dto.user.UserDTO;
import de.hybris.platform.deeplink.dto.rules.DeeplinkUrlDTO;
import de.hybris.platform.mobileservices.dto.text.PhoneNumberDTO;
import de.hybris.platform.mobileservices.dto.text.PhoneNumberListDTO;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO of the mobile send message cron job; every setter records the changed property.
 */
@de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode(target = de.hybris.platform.mobileservices.model.text.job.MobileSendMessageCronJobModel.class, factory = de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "mobilesendmessagecronjob")
public class MobileSendMessageCronJobDTO extends de.hybris.platform.cronjob.dto.CronJobDTO
{

	/** The deeplinkUrl attribute <br /><br /> Type <code>Deeplink Service / DeeplinkUrl</code> */
	private DeeplinkUrlDTO _deeplinkUrl;
	/** The recipients attribute <br /><br /> Type <code>java/util.Collection</code> */
	private Collection<UserDTO> _recipients;
	/** The language attribute <br /><br /> Type <code>Core / Language</code> */
	private LanguageDTO _language;
	/** The link attribute <br /><br /> Type <code>java/lang.Boolean</code> */
	private Boolean _link;
	/** The phoneNumbers attribute <br /><br /> Type <code>java/util.Collection</code> */
	private Collection<PhoneNumberDTO> _phoneNumbers;
	/** The recipientPhoneNumberLists attribute <br /><br /> Type <code>java/util.Collection</code> */
	private Collection<PhoneNumberListDTO> _recipientPhoneNumberLists;
	/** The template attribute <br /><br /> Type <code>java/lang.String</code> */
	private String _template;
	/** The subject attribute <br /><br /> Type <code>java/lang.String</code> */
	private String _subject;
	/** The item attribute <br /><br /> Type <code>Core / Item</code> */
	private ItemDTO _item;
	
	/**
	 * Default constructor.
	 */
	public MobileSendMessageCronJobDTO()
	{
		// JAXB needs this no-argument constructor to create the DTO when it reads XML.
		super();
	}
	
	/**
	 * Gets the deeplinkUrl attribute
	 * @return the deeplinkUrl
	 */
	public DeeplinkUrlDTO getDeeplinkUrl()
	{
		return _deeplinkUrl;
	}
	
	/**
	 * Gets the item attribute
	 * @return the item
	 */
	public ItemDTO getItem()
	{
		return _item;
	}
	
	/**
	 * Gets the language attribute
	 * @return the language
	 */
	public LanguageDTO getLanguage()
	{
		return _language;
	}
	
	/**
	 * Gets the link attribute
	 * @return the link
	 */
	public Boolean getLink()
	{
		// Returns null if link was never set, so callers must not unbox it directly.
		return _link;
	}
	
	/**
	 * Gets the phoneNumbers attribute
	 * @return the phoneNumbers
	 */
	@XmlElementWrapper(name = "phoneNumbers")
	@XmlElement(name = "phoneNumber")
	public Collection<PhoneNumberDTO> getPhoneNumbers()
	{
		// The collection is written as <phoneNumbers><phoneNumber>…</phoneNumber></phoneNumbers>.
		// The field itself is returned, not a copy, so changes made through it bypass the
		// modified-property record.
		return _phoneNumbers;
	}
	
	/**
	 * Gets the recipientPhoneNumberLists attribute
	 * @return the recipientPhoneNumberLists
	 */
	@XmlElementWrapper(name = "recipientPhoneNumberLists")
	@XmlElement(name = "phoneNumberList")
	public Collection<PhoneNumberListDTO> getRecipientPhoneNumberLists()
	{
		// Each list is written as a <phoneNumberList> element inside a <recipientPhoneNumberLists>
		// wrapper.
		return _recipientPhoneNumberLists;
	}
	
	/**
	 * Gets the recipients attribute
	 * @return the recipients
	 */
	@XmlElementWrapper(name = "recipients")
	@XmlElement(name = "user")
	public Collection<UserDTO> getRecipients()
	{
		// Each recipient is written as a <user> element inside a <recipients> wrapper.
		return _recipients;
	}
	
	/**
	 * Gets the subject attribute
	 * @return the subject
	 */
	public String getSubject()
	{
		return _subject;
	}
	
	/**
	 * Gets the template attribute
	 * @return the template
	 */
	public String getTemplate()
	{
		return _template;
	}
	
	/**
	 * Sets the deeplinkUrl attribute
	 * @param value the deeplinkUrl
	 */ 
	public void setDeeplinkUrl(final DeeplinkUrlDTO value)
	{
		// Every setter records its property name before storing the value, even when the value is
		// null, so a property explicitly set to null still counts as changed. The recorded string
		// must match the property name exactly, e.g. "deeplinkUrl", or the change is tracked under
		// the wrong name.
		modifiedPropsSet.add("deeplinkUrl");
		this._deeplinkUrl = value;
	}
	
	/**
	 * Sets the item attribute
	 * @param value the item
	 */ 
	public void setItem(final ItemDTO value)
	{
		modifiedPropsSet.add("item");
		this._item = value;
	}
	
	/**
	 * Sets the language attribute
	 * @param value the language
	 */ 
	public void setLanguage(final LanguageDTO value)
	{
		modifiedPropsSet.add("language");
		this._language = value;
	}
	
	/**
	 * Sets the link attribute
	 * @param value the link
	 */ 
	public void setLink(final Boolean value)
	{
		modifiedPropsSet.add("link");
		this._link = value;
	}
	
	/**
	 * Sets the phoneNumbers attribute
	 * @param value the phoneNumbers
	 */ 
	public void setPhoneNumbers(final Collection<PhoneNumberDTO> value)
	{
		modifiedPropsSet.add("phoneNumbers");
		this._phoneNumbers = value;
	}
	
	/**
	 * Sets the recipientPhoneNumberLists attribute
	 * @param value the recipientPhoneNumberLists
	 */ 
	public void setRecipientPhoneNumberLists(final Collection<PhoneNumberListDTO> value)
	{
		modifiedPropsSet.add("recipientPhoneNumberLists");
		this._recipientPhoneNumberLists = value;
	}
	
	/**
	 * Sets the recipients attribute
	 * @param value the recipients
	 */ 
	public void setRecipients(final Collection<UserDTO> value)
	{
		// Only the reference is stored, so later changes to the caller's collection are visible
		// here but are not recorded as modifications.
		modifiedPropsSet.add("recipients");
		this._recipients = value;
	}
	
	/**
	 * Sets the subject attribute
	 * @param value the subject
	 */ 
	public void setSubject(final String value)
	{
		modifiedPropsSet.add("subject");
		this._subject = value;
	}
	
	/**
	 * Sets the template attribute
	 * @param value the template
	 */ 
	public void setTemplate(final String value)
	{
		modifiedPropsSet.add("template");
		this._template = value;
	}
	
}
