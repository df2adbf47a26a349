// Stand-in for Luban's CompressionPredicate (library not served by any registry here): says whether a path is to be compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
