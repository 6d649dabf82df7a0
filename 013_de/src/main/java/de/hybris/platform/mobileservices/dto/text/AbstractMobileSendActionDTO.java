/*
 * Carries an AbstractMobileSendActionModel between the web layer and the model layer. GraphNode
 * maps it to that model and identifies it by code, and it serializes as abstractmobilesendaction.
 * Each setter first records its property name in the inherited modifiedPropsSet and then stores
 * the value, so the set lists exactly the properties that were assigned. The getters only return
 * the fields.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.core.dto.c2l.LanguageDTO;
import de.hybris.platform.mobileservices.model.text.AbstractMobileSendActionModel;
import de.hybris.platform.servicelayer.dto.action.AbstractActionDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * code is the identifying property for the graph transformer.
 */
@GraphNode(target = AbstractMobileSendActionModel.class, factory = GenericNodeFactory.class,
uidProperties =
	{ "code" })
@XmlRootElement(name = "abstractmobilesendaction")
public class AbstractMobileSendActionDTO extends AbstractActionDTO
{
	private Collection<PhoneNumberListDTO> _filterLists;

	private LanguageDTO _defaultLanguage;

	public LanguageDTO getDefaultLanguage()
	{
		return _defaultLanguage;
	}

	// In XML the list appears as a filterLists element holding one phoneNumberList element per
	// entry.
	@XmlElementWrapper(name = "filterLists")
	@XmlElement(name = "phoneNumberList")
	public Collection<PhoneNumberListDTO> getFilterLists()
	{
		return _filterLists;
	}

	public void setDefaultLanguage(final LanguageDTO languagedto)
	{
		// The recorded string is spelled like the property name, so renaming the property means
		// changing this literal too.
		this.modifiedPropsSet.add("defaultLanguage");
		_defaultLanguage = languagedto;
	}

	public void setFilterLists(
			final Collection<PhoneNumberListDTO> phonenumberlistdtos)
	{
		// A null list is stored as given and is still marked as modified.
		this.modifiedPropsSet.add("filterLists");
		_filterLists = phonenumberlistdtos;
	}

}
