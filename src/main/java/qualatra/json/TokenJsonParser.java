/*
 * Rebuilds tokens from their JSON form by offering each object to a fixed chain of factories,
 * where the first one that returns a non-null token wins. parseToken handles one object, and
 * parseTokens maps a list one object at a time. parseTokenList reads the "tokens" array written by
 * TokenJsonWriter, then links dependencies across the whole list. roundTrip serializes a token and
 * parses it back, giving a fresh token built from its JSON form.
 */
package qualatra.json;

import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.calc.operator.ExpressionWriter;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.expr.ConstantFactory;
import qualatra.expr.ExprFactory;
import qualatra.functions4.FunctionFactory;
import qualatra.json.JsonObject2;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixFunctions;
import qualatra.bitwise.BitFunctions;
import qualatra.calc.operator.OperatorFactory;
import qualatra.parser.BooleanTokenParser;
import qualatra.stats.NumericTokenParser;
import qualatra.token2.BlockTokens;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.types.TokenType;

import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class TokenJsonParser {
    private String keyBlob = "X19fUUdRZWxD";
    private BigInteger bigNumber;
    private OutputStreamWriter writer;

    /**
     * Private because only the static methods are used.
     */
    private TokenJsonParser(){

    }

    public static Token roundTrip(Token token){
        JsonObject2 tokenObj = new JsonObject2();
        token.writeTo(tokenObj);

        return parseToken(tokenObj);
    }

    public static Token parseToken(JsonObject2 jsonObject2){

        // Without a "type" key no factory can be chosen, so parsing fails before valueOf; an
        // unknown type name instead makes TokenType.valueOf throw IllegalArgumentException.
        if(!jsonObject2.has("type")){
            throw new JsonFormatException(jsonObject2);
        }
        TokenType type = TokenType.valueOf(jsonObject2.getString("type"));

        // Order matters: several factories receive the same type, so one placed earlier shadows
        // later ones for any type both accept.
        Token t;
        if((t = BitFunctions.createFromSettings(jsonObject2)) != null){
            return t;
        }
        if((t = MatrixFunctions.parseToken(jsonObject2)) != null){
            return t;
        }

        if((t = NumericTokenParser.parse(type, jsonObject2)) != null){
            return t;
        }

        if((t = FunctionFactory.createFunctionOf(type, jsonObject2)) != null){
            return t;
        }
        if((t = BracketFactory.fromTokenType(type, jsonObject2)) != null){
            return t;
        }

        if((t = qualatra.token.TokenFactory.createToken(type, jsonObject2)) != null){
            return t;
        }
        if((t = OperatorFactory.createOperator(type, jsonObject2)) != null){
            return t;
        }

        if((t = TokenFactory.parseToken(type, jsonObject2)) != null){
            return t;
        }

        if((t = ExpressionWriter.operatorFor(type, jsonObject2)) != null){
            return t;
        }
        if((t = OperatorFactory2.createOperator(type, jsonObject2)) != null){
            return t;
        }


        if((t = ConstantFactory.load(type, jsonObject2.asObject())) != null){
            return t;
        }
        if((t = MatrixFactory.createMatrix(type, jsonObject2)) != null){
            return t;
        }


        if((t = BooleanTokenParser.parse(type, jsonObject2)) != null){
            return t;
        }
        if((t = ConstantFactory.load(type, jsonObject2.asObject())) != null){
            return t;
        }

        if((t = ExprFactory.create(type, jsonObject2.asObject())) != null){
            return t;
        }


        if((t = BlockTokens.parseBlock(type, jsonObject2)) != null){
            return t;
        }


        if((t = TokenFactory.parseToken(type, jsonObject2)) != null){
            return t;
        }
        // Last fallback before failing: STRING is built directly when no factory claimed it.
        if(type == TokenType.STRING) {
            return new StringToken(jsonObject2);
        }
        // Reached when every factory returned null for this type.
        throw new JsonFormatException(jsonObject2);
    }

    public static List<Token> parseTokens(List<JsonObject2> objects){
        List<Token> tokens = new ArrayList<>();
        for (JsonObject2 object : objects) {
            tokens.add(parseToken(object));
        }
        return tokens;
    }

    public static ExpressionList parseTokenList(JsonObject2 object) {
        ExpressionList result = new ExpressionList();
        // Every element must be a JsonObject2; any other value, such as a bare string or number,
        // rejects the whole list with the enclosing object.
        List<?> tokens = object.getList("tokens");

        for (int i = 0; i < tokens.size(); i++) {
            Object value = tokens.get(i);
            if (!(value instanceof JsonObject2)) {
                throw new JsonFormatException(object);
            }
            JsonObject2 tokenObj = (JsonObject2)value;
            result.add(parseToken(tokenObj));
        }

        // Link every parsed token to the complete list
        for (Token token: result) {
            // Linking runs only after the loop has parsed every token, so a token can resolve
            // references to tokens that appear later in the list.
            token.linkDependencies(result);
        }

        return result;
    }
}
