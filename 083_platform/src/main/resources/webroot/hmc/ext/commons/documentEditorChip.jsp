<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.commons.hmc.DocumentEditorChip, de.hybris.platform.hmc.attribute.SimpleSelectLayoutChip, de.hybris.platform.hmc.generic.GenericItemListChip, de.hybris.platform.hmc.generic.GenericItemListEntryChip, de.hybris.platform.hmc.generic.GenericReferenceListEditorChip, de.hybris.platform.hmc.webchips.MenuEntry, de.hybris.platform.jalo.media.Media" %>
<% DocumentEditorChip chip = (DocumentEditorChip) request.getAttribute("chip"); SimpleSelectLayoutChip formats = chip.getFormatSelectionEditorChip();
	if (formats != null && formats.getValueCount() > 0) { String base = request.getContextPath(); %>
<fieldset id="documents"><legend><%= StringEscapeUtils.escapeHtml(chip.getDisplayState().getLocalizedString("commons.documents")) %></legend>
<table class="attributes"><tr><th style="width: <%= chip.getLabelWidth() %>px"><%= StringEscapeUtils.escapeHtml(chip.getDisplayState().getLocalizedString("commons.format")) %></th>
<td><select name="<%= formats.getEventID() %>" style="width: <%= chip.getFormatsWidth() %>px"<%= formats.isSubmitForm() ? " onchange=\"this.form.submit()\"" : "" %><%= formats.isEditable() ? "" : " disabled" %>>
<% if (!formats.isHideNull()) { %><option value="-1"></option><% } %>
<% for (int i = 0; i < formats.getValueCount(); i++) { %><option value="<%= i %>"<%= i == formats.getSelectedPosition() ? " selected" : "" %>><%= StringEscapeUtils.escapeHtml(formats.getStringValue(i)) %></option>
<% } %></select>
<button type="submit" name="<%= chip.getID() %>[<%= DocumentEditorChip.CREATE_DOCUMENT %>]" value="true"<%= chip.isCreateButtonActive() ? "" : " disabled" %>><%= StringEscapeUtils.escapeHtml(chip.getDisplayState().getLocalizedString("commons.createdocument")) %></button></td></tr></table>
<% GenericReferenceListEditorChip documents = chip.getDocumentListChip();
	if (documents != null) { GenericItemListChip list = documents.getListChip(); String listID = list.getID(); %>
<input type="hidden" name="<%= listID %>[shown]" value="true">
<table class="documents" style="width: <%= chip.getDocumentsWidth() %>px">
<% for (GenericItemListEntryChip entry : list.getListEntries()) { Media document = (Media) entry.getItem(); String pk = document.getPK().toString(); %>
<tr data-pk="<%= pk %>"><td><input type="checkbox" name="<%= listID %>[selected]" value="<%= pk %>"<%= entry.isSelected() ? " checked" : "" %>></td>
	<td><a href="<%= base %>/editor?pk=<%= pk %>"><%= StringEscapeUtils.escapeHtml(document.getCode()) %></a></td>
	<td><%= StringEscapeUtils.escapeHtml(String.valueOf(document.getMime())) %></td><td><%= document.getCreationTime() %></td></tr>
<% } %>
</table>
<% if (documents.isEditable()) { %><div class="menu"><% for (MenuEntry entry : list.getMenuEntries()) { if (entry.isVisible()) { %>
	<button type="submit" name="<%= listID %>[<%= entry.getEvent() %>]" value="<%= StringEscapeUtils.escapeHtml(entry.getValue() == null ? "true" : entry.getValue()) %>"><%= StringEscapeUtils.escapeHtml(entry.getName()) %></button>
<% } } %></div><% } %>
<% } %>
</fieldset>
<% } %>
