<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.jalo.WizardBusinessItem, de.hybris.platform.hmc.wizard.WizardEditorChip, de.hybris.platform.hmc.webchips.DisplayState, de.hybris.platform.hmc.extension.HMCExtensionRegistry" %>
<% DisplayState state = (DisplayState) request.getAttribute("state"); String base = request.getContextPath();
	WizardEditorChip wizard = (WizardEditorChip) request.getAttribute("wizard"); String id = (String) request.getAttribute("id");
	String lineTags = "&lt;(/?b|br\\s*/?|/br)&gt;"; // the line breaks and bold of the wizards' status and summary texts
	String[][] buttons = { { WizardBusinessItem.BACK_BUTTON, WizardBusinessItem.BACK_BUTTON_NAME }, { WizardBusinessItem.NEXT_BUTTON, WizardBusinessItem.NEXT_BUTTON_NAME },
			{ WizardBusinessItem.START_BUTTON, WizardBusinessItem.START_BUTTON_NAME }, { WizardBusinessItem.CANCEL_BUTTON, WizardBusinessItem.CANCEL_BUTTON_NAME } }; %>
<!DOCTYPE html>
<html><head><title><%= StringEscapeUtils.escapeHtml(de.hybris.platform.hmc.HMCHelper.getTypeName(wizard.getItemType())) %></title>
<% if (wizard.isProcessing() || wizard.getRefreshInterval() > 0) { %><meta http-equiv="refresh" content="<%= Math.max(1, wizard.getRefreshInterval()) %>;url=<%= base %>/wizard?id=<%= id %>"><% } %></head>
<body>
<p><a href="<%= base %>/explorer"><%= state.getLocalizedString("explorer.title") %></a></p>
<%@ include file="messages.jspf" %>
<% for (Object message : wizard.getPendingInfoMessages()) { %><p class="info"><%= StringEscapeUtils.escapeHtml(String.valueOf(message)) %></p><% } %>
<h1><%= StringEscapeUtils.escapeHtml(de.hybris.platform.hmc.HMCHelper.getTypeName(wizard.getItemType())) %></h1>
<% if (wizard.getInfoText() != null) { %><p id="infotab"><%= StringEscapeUtils.escapeHtml(wizard.getInfoText()) %></p><% } %>
<% if (wizard.getErrorText() != null) { %><p id="errortab" class="error"><%= StringEscapeUtils.escapeHtml(wizard.getErrorText()) %></p><% } %>
<% if (wizard.isProcessing() && wizard.getStatus() != null) { %><p id="status"><%= StringEscapeUtils.escapeHtml(wizard.getStatus()).replaceAll(lineTags, "<$1>") %> (<%= wizard.getPercentDone() %>%)</p><% } %>
<% if (wizard.getSummaryText() != null) { %><div id="summarytab"><%= StringEscapeUtils.escapeHtml(wizard.getSummaryText()).replaceAll(lineTags, "<$1>") %></div><% } %>
<ul id="tabs"><% for (String tab : wizard.getVisibleTabs()) { %>
	<li<%= tab.equals(wizard.getCurrentTab()) ? " class=\"current\"" : "" %>><%= StringEscapeUtils.escapeHtml(state.getLocalizedString(tab)) %></li>
<% } %></ul>
<form method="post" action="<%= base %>/wizard">
<input type="hidden" name="id" value="<%= id %>">
<table id="fields">
<% for (String qualifier : wizard.getVisibleFields()) { %>
<tr><th><%= StringEscapeUtils.escapeHtml(qualifier) %><%= wizard.isOptional(qualifier) ? "" : " *" %></th><td>
<% if (wizard.isCollection(qualifier)) { List elements = new ArrayList((Collection) wizard.getCurrentValue(qualifier));
	for (int i = 0; i < elements.size(); i++) { %>
	<label><input type="checkbox" name="sel_<%= qualifier %>" value="<%= i %>"<%= wizard.isSelected(qualifier, elements.get(i)) ? " checked" : "" %>><%= StringEscapeUtils.escapeHtml(String.valueOf(elements.get(i))) %></label>
<% } } else if (wizard.getText(qualifier).indexOf('\n') >= 0) { %>
	<textarea name="attr_<%= qualifier %>"<%= wizard.isEditable(qualifier) ? "" : " readonly" %>><%= StringEscapeUtils.escapeHtml(wizard.getText(qualifier)) %></textarea>
<% } else { %>
	<input type="text" name="attr_<%= qualifier %>" value="<%= StringEscapeUtils.escapeHtml(wizard.getText(qualifier)) %>"<%= wizard.isEditable(qualifier) ? "" : " readonly" %>>
<% } if (wizard.getError(qualifier) != null) { %><span class="error" data-qualifier="<%= qualifier %>"><%= StringEscapeUtils.escapeHtml(wizard.getError(qualifier)) %></span><% } %>
</td></tr>
<% } %>
</table>
<div class="footer">
<% for (String[] button : buttons) { if (wizard.isButtonVisible(button[0])) { %>
	<button type="submit" name="<%= button[0] %>" value="<%= button[0] %>"<%= wizard.isButtonEnabled(button[0]) ? "" : " disabled" %>><%= StringEscapeUtils.escapeHtml(wizard.getButtonLabel(button[0], button[1])) %></button>
<% } } List<HMCExtensionRegistry.Entry> actions = wizard.getActions(); for (int i = 0; i < actions.size(); i++) { %>
	<button type="submit" name="action" value="<%= i %>" data-class="<%= actions.get(i).get("class") %>"><%= StringEscapeUtils.escapeHtml(state.getLocalizedString(actions.get(i).get("name"))) %></button>
<% } %>
</div>
</form>
</body></html>
