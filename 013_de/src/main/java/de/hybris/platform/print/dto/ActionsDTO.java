/*
 * Wraps a list of ActionDTO for XML, under root element actions with one action element per entry.
 * The list is held by reference, and it stays null after the no-argument constructor.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "actions")
public class ActionsDTO extends AbstractCollectionDTO {

	private List<ActionDTO> actionsList;

	public ActionsDTO() {
		//empty public constructor
	}

	public ActionsDTO(List<ActionDTO> _actions) {
		actionsList = _actions;
	}

	/**
	 * The list is not wrapped, so entries sit directly under the root.
	 */
	@XmlElement(name = "action")
	public List<ActionDTO> getActions() {
		return this.actionsList;
	}

	public void setActions(List<ActionDTO> _actionsList) {
		this.actionsList = _actionsList;
	}
}
