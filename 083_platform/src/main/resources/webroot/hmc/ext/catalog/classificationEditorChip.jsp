<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.catalog.hmc.ClassificationAttributeChip, de.hybris.platform.catalog.hmc.ClassificationEditorChip, de.hybris.platform.catalog.jalo.classification.ClassificationClass" %>
<% ClassificationEditorChip editorChip = (ClassificationEditorChip) request.getAttribute("chip"); %>
<fieldset id="classification"><legend><%= StringEscapeUtils.escapeHtml(editorChip.getLocalizedString("classification.editor.title")) %></legend>
<% if (editorChip.getClassificationClasses().isEmpty()) { %><p><%= StringEscapeUtils.escapeHtml(editorChip.getLocalizedString("classification.editor.noclasses")) %></p><% } %>
<% for (ClassificationClass cclass : editorChip.getClassificationClasses()) { %>
<fieldset class="classificationclass" data-code="<%= StringEscapeUtils.escapeHtml(cclass.getCode()) %>"><legend><%= StringEscapeUtils.escapeHtml(ClassificationEditorChip.getClassificationName(cclass)) %></legend>
<table class="classificationattributes">
<% for (ClassificationAttributeChip attributeChip : editorChip.getClassificationAttributeChips(cclass)) { request.setAttribute("chip", attributeChip); %>
<jsp:include page="<%= attributeChip.getJSPURI() %>" />
<% } request.setAttribute("chip", editorChip); %>
</table>
</fieldset>
<% } %>
</fieldset>
