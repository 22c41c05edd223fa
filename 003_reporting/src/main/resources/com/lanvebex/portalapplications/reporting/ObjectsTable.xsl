<?xml version="1.0" encoding="UTF-8"?>
<!-- Reporting: the XML report (report_XML) as an HTML table of the objects and their attributes. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>
  <xsl:template match="/Objects">
    <HTML><HEAD><TITLE>Objects</TITLE></HEAD><BODY>
      <TABLE BORDER="1">
        <TR><TH>Type</TH><TH>Name</TH><TH>Attributes</TH></TR>
        <xsl:for-each select="Object">
          <TR>
            <TD><xsl:value-of select="Type/@Alias"/></TD>
            <TD><xsl:value-of select="@Name"/></TD>
            <TD><xsl:for-each select="Attributes/Attribute"><xsl:value-of select="@Name"/>=<xsl:value-of select="@Value"/><BR/></xsl:for-each></TD>
          </TR>
        </xsl:for-each>
      </TABLE>
    </BODY></HTML>
  </xsl:template>
</xsl:stylesheet>
