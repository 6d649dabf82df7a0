/*
 * Carries an action's name, sequence number, comet configuration and numeric ids for transfer,
 * mapped by @GraphNode onto ActionModel and serialized as XML element action. Every setter adds
 * the property name to the inherited modifiedPropsSet and then stores the value. Because all
 * numeric fields are Integer, null is a valid unset value, and modifiedPropsSet separates an
 * explicit null from a field that was never set.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.ActionModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The identifying property named here is pk, not the _id field declared below.
 */
@GraphNode(target = ActionModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "action")
public class ActionDTO extends ItemDTO {
	private String _name;
	private Integer _sequenceNr;
	/**
	 * References a nested DTO, so an action carries its configuration inline instead of only a
	 * key.
	 */
	private CometConfigurationDTO _cometConfig;
	private Integer _actionType;
	private Integer _classId;
	private Integer _id;
	private Integer _domainId;

	public Integer getActionType() {
		return _actionType;
	}

	public Integer getClassId() {
		return _classId;
	}

	public CometConfigurationDTO getCometConfig() {
		return _cometConfig;
	}

	public Integer getDomainId() {
		return _domainId;
	}

	public Integer getId() {
		return _id;
	}

	public String getName() {
		return _name;
	}

	public Integer getSequenceNr() {
		return _sequenceNr;
	}

	public void setActionType(Integer value) {
		// The recorded name must match the property name exactly; the other setters follow the
		// same add-then-assign order.
		modifiedPropsSet.add("actionType");
		_actionType = value;
	}

	public void setClassId(Integer value) {
		modifiedPropsSet.add("classId");
		_classId = value;
	}

	public void setCometConfig(CometConfigurationDTO value) {
		modifiedPropsSet.add("cometConfig");
		_cometConfig = value;
	}

	public void setDomainId(Integer value) {
		modifiedPropsSet.add("domainId");
		_domainId = value;
	}

	public void setId(Integer value) {
		modifiedPropsSet.add("id");
		_id = value;
	}

	public void setName(String value) {
		modifiedPropsSet.add("name");
		_name = value;
	}

	public void setSequenceNr(Integer value) {
		modifiedPropsSet.add("sequenceNr");
		_sequenceNr = value;
	}
}
