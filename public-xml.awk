# Writes the public.xml that pins each resource of R.java to the id it holds there.
BEGIN { print "<resources>" }
/static final class/ { type = $5 }
/static final int/ {
    name = $5
    if (type == "style") gsub("_", ".", name)
    sub(";", "", $7)
    printf "    <public type=\"%s\" name=\"%s\" id=\"0x%x\" />\n", type, name, $7
}
END { print "</resources>" }
