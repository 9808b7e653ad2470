/*
 * Renders one XML SQL template from the command line: the root element of the file named first is
 * executed against a fresh Context, with the remaining key=value arguments as a string-valued
 * parameter map, then the SQL and its ordered arguments are printed.
 */
import com.cyvotix.xsql.SqlArgs;
import com.cyvotix.xsql.core.Context;
import com.cyvotix.xsql.statement.SqlStatement;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 用法: java -cp ... example/Example.java FILE key=value ...
 */
public class Example {
    public static void main(String[] args) throws Exception {
        var root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(args[0])).getDocumentElement();
        Map<String, Object> params = new HashMap<>();
        for(int i = 1; i < args.length; i++) {
            // Limit 2 keeps any later '=' in the value, so a=b=c maps a to "b=c"; every argument
            // must contain '='.
            var kv = args[i].split("=", 2);
            params.put(kv[0], kv[1]);
        }
        var ctx = new Context();
        new SqlStatement(root).execute(ctx, params);
        var sqlArgs = new SqlArgs();
        sqlArgs.sql = ctx.toString();
        sqlArgs.args = ctx.getArgsArray();
        System.out.println(sqlArgs);
    }
}
