package qualatra.result;

import java.util.List;

/**
 * Result with tex list
 *
 * 结果与tex列表
 */
public interface TexListResult extends Result {

  /**
   * Get the tex list
   *
   * 获取tex列表
   */
  List<String> getTexList();
}
