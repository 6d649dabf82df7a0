<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.lucenesearch.hmc.AttributeConfigurationCreatorChip" %>
<% AttributeConfigurationCreatorChip chip = (AttributeConfigurationCreatorChip) request.getAttribute("chip");
	AttributeConfigurationCreatorChip.AttributSelectorChip selector = chip.getAttributeSelectorChip(); %>
<fieldset id="attributeconfigurationcreator">
	<legend><%= chip.getDisplayState().getLocalizedString("lucenesearch.createattributeconfiguration") %></legend>
	<select name="<%= selector.getEventID() %>"<%= selector.isEditable() ? "" : " disabled" %>>
	<% for (int i = 0; i < selector.getValueCount(); i++) { %>
		<option value="<%= i %>"<%= i == selector.getSelectedPosition() ? " selected" : "" %>><%= StringEscapeUtils.escapeHtml(selector.getStringValue(i)) %></option>
	<% } %>
	</select>
	<button type="submit" name="<%= AttributeConfigurationCreatorChip.CREATE_COMMAND %>" value="create"<%= selector.isEditable() ? "" : " disabled" %>><%= chip.getDisplayState().getLocalizedString("lucenesearch.create") %></button>
</fieldset>
