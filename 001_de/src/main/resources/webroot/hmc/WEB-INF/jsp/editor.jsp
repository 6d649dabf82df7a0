<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.*, de.hybris.platform.hmc.attribute.AttributeChip, de.hybris.platform.hmc.attribute.LocalizableAttributeChip, de.hybris.platform.hmc.attribute.StringSelectEditorChip, de.hybris.platform.hmc.extension.HMCExtensionRegistry, de.hybris.platform.hmc.generic.GenericItemChip, de.hybris.platform.hmc.webchips.DisplayState, de.hybris.platform.jalo.c2l.Language" %>
<% DisplayState state = (DisplayState) request.getAttribute("state"); String base = request.getContextPath();
	GenericItemChip editor = (GenericItemChip) request.getAttribute("editor"); String id = (String) request.getAttribute("id"); %>
<!DOCTYPE html>
<html><head><title><%= StringEscapeUtils.escapeHtml(editor.getItemType().getCode()) %></title></head>
<body>
<p><a href="<%= base %>/explorer"><%= state.getLocalizedString("explorer.title") %></a> |
<a href="<%= base %>/search?type=<%= editor.getItemType().getCode() %>"><%= StringEscapeUtils.escapeHtml(de.hybris.platform.hmc.HMCHelper.getTypeName(editor.getItemType())) %></a></p>
<%@ include file="messages.jspf" %>
<h1><%= StringEscapeUtils.escapeHtml(editor.getItemType().getCode()) %> <span id="pk"><%= editor.getItem() == null ? "" : editor.getItem().getPK().toString() %></span></h1>
<form method="post" action="<%= base %>/editor">
<input type="hidden" name="id" value="<%= StringEscapeUtils.escapeHtml(id) %>">
<div class="toolbar">
	<button type="submit" name="save" value="save"><%= state.getLocalizedString("editor.save") %></button>
	<% List<HMCExtensionRegistry.Entry> actions = editor.getItem() == null ? Collections.<HMCExtensionRegistry.Entry>emptyList() : editor.getActions();
	for (int i = 0; i < actions.size(); i++) { %>
	<button type="submit" name="action" value="<%= i %>" data-class="<%= actions.get(i).get("class") != null ? actions.get(i).get("class") : actions.get(i).get("wizard") %>"><%= StringEscapeUtils.escapeHtml(state.getLocalizedString(actions.get(i).get("name"))) %></button>
	<% } %>
</div>
<% List<String> tabNames = new ArrayList<String>(editor.getTabs().keySet());
	int current = request.getParameter("tab") == null ? 0 : Math.min(Integer.parseInt(request.getParameter("tab")), tabNames.size() - 1); %>
<input type="hidden" name="tab" value="<%= current %>">
<ul id="tabs"><% for (int i = 0; i < tabNames.size(); i++) { %>
	<li<%= i == current ? " class=\"current\"" : "" %>><a href="<%= base %>/editor?id=<%= StringEscapeUtils.escapeHtml(id) %>&amp;tab=<%= i %>"><%= StringEscapeUtils.escapeHtml(state.getLocalizedString(tabNames.get(i))) %></a></li>
<% } %></ul>
<% for (Map.Entry<String, List<String>> section : editor.getTabs().get(tabNames.get(current)).entrySet()) { %>
<fieldset class="section"><legend><%= StringEscapeUtils.escapeHtml(state.getLocalizedString(section.getKey())) %></legend>
<table class="attributes">
<% for (String qualifier : section.getValue()) { AttributeChip field = editor.getAttributeChip(qualifier); %>
<tr><th><%= StringEscapeUtils.escapeHtml(field.getLabel()) %><%= field.isMandatory() && field.isEditable() ? " *" : "" %></th><td><%= field instanceof LocalizableAttributeChip ? "<table class=\"languages\">" : "" %>
<% for (Map.Entry<Language, AttributeChip> language : (field instanceof LocalizableAttributeChip ? ((LocalizableAttributeChip) field).getLanguageFields()
		: Collections.<Language, AttributeChip>singletonMap(null, field)).entrySet()) { AttributeChip chip = language.getValue(); %>
<% if (language.getKey() != null) { %><tr><th><%= StringEscapeUtils.escapeHtml(language.getKey().getIsoCode()) %></th><td><% } %><% if (chip.getEditor() != null && !(chip.getEditor() instanceof StringSelectEditorChip) && chip.getEditor().getJSPURI() != null) {
	request.setAttribute("chip", chip.getEditor()); request.setAttribute("field", chip); %><jsp:include page="<%= chip.getEditor().getJSPURI() %>" />
<% } else if (chip.isEditable() && chip.getEditor() instanceof StringSelectEditorChip) { StringSelectEditorChip list = (StringSelectEditorChip) chip.getEditor(); %><select name="<%= chip.getFieldName() %>"><option value="-1"></option>
<% java.util.List<String> texts = list.getStringValues(); int selected = list.getSelectedPosition(); for (int i = 0; i < texts.size(); i++) { %><option value="<%= i %>"<%= i == selected ? " selected" : "" %>><%= StringEscapeUtils.escapeHtml(texts.get(i)) %></option>
<% } %></select>
<% } else if (chip.isEditable()) { %><input type="text" name="<%= chip.getFieldName() %>" value="<%= StringEscapeUtils.escapeHtml(chip.getText()) %>">
<% } else { %><span class="value" data-qualifier="<%= chip.getAttributeQualifier() %>"><%= StringEscapeUtils.escapeHtml(chip.getText()) %></span><% } %>
<%= language.getKey() != null ? "</td></tr>" : "" %><% } %><%= field instanceof LocalizableAttributeChip ? "</table>" : "" %>
</td></tr>
<% } %>
</table>
</fieldset>
<% } %>
<% for (CustomChip chip : editor.getCustomChips()) { if (chip.getJSPURI() != null) { request.setAttribute("chip", chip); %>
<div class="chip"><jsp:include page="<%= chip.getJSPURI() %>" /></div>
<% } } %>
<% for (de.hybris.platform.hmc.webchips.AbstractChip chip : editor.getSectionChips()) { if (chip.getJSPURI() != null && chip.isActive()) { request.setAttribute("chip", chip); %>
<div class="chip"><jsp:include page="<%= chip.getJSPURI() %>" /></div>
<% } } %>
</form>
</body></html>
