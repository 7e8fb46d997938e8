/*
 * Titled group node for the expandable-node adapter. It starts collapsed, and getChildNode returns
 * the very list given to the constructor, so later changes to that list show up as its children.
 */
package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class RzRqTitleBean extends BaseExpandNode {


    private List<BaseNode> mList;

    public String mTitle;

    public RzRqTitleBean(List<BaseNode> list, String title){
        mList = list;
        mTitle = title;
        this.setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return mList;
    }
}
